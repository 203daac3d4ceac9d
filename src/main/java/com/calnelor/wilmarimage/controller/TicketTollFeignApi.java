/*
 * Declares an OpenFeign client for toll ticket records on a remote service. Each of its four
 * methods sends one request to a path under the same prefix and returns the decoded reply.
 */
package com.calnelor.wilmarimage.controller;

import com.baomidou.mybatisplus.extension.api.R;
import com.calnelor.wilmarimage.entity.TicketToll;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(name = "wilmar-image")
public interface TicketTollFeignApi {

    @GetMapping("/ticketToll/get/{id}")
    R getById(@PathVariable Long id);

    /**
     * Save and update share the POST verb and differ only in path.
     */
    @PostMapping("/ticketToll/add")
    R save(@RequestBody TicketToll ticket);

    @PostMapping("/ticketToll/update")
    R updateById(@RequestBody TicketToll ticket);

    /**
     * Deletion by id passes the key in the URL path and carries no request body.
     */
    @DeleteMapping("/ticketToll/del/{id}")
    R removeById(@PathVariable Long id);
}
