/*
 * Declares an OpenFeign client for ticket source file records kept by a remote service. The get,
 * add, update and delete operations each map to one HTTP endpoint under the same path prefix.
 */
package com.calnelor.wilmarimage.controller;

import com.baomidou.mybatisplus.extension.api.R;
import com.calnelor.wilmarimage.entity.TicketSourceFile;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(name = "wilmar-image")
public interface TicketSourceFileFeignApi {

    /**
     * The id is inserted into the URL path, so a null id cannot produce a usable request path.
     */
    @GetMapping("/ticketSourceFile/get/{id}")
    R getById(@PathVariable Long id);

    @PostMapping("/ticketSourceFile/add")
    R save(@RequestBody TicketSourceFile ticketSource);

    @PostMapping("/ticketSourceFile/update")
    R updateById(@RequestBody TicketSourceFile ticketSource);

    /**
     * Delete uses the HTTP DELETE verb with the id in the path and sends no body.
     */
    @DeleteMapping("/ticketSourceFile/del/{id}")
    R removeById(@PathVariable Long id);
}
