/*
 * Declares an OpenFeign client for taxi ticket records on a remote service. Spring creates the
 * implementation, and callers inject it to reach the remote endpoints as if calling local methods.
 */
package com.calnelor.wilmarimage.controller;

import com.baomidou.mybatisplus.extension.api.R;
import com.calnelor.wilmarimage.entity.TicketTaxi;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(name = "wilmar-image")
public interface TicketTaxiFeignApi {

    /**
     * Remote failures reach the caller through Feign's error handling, not through R.
     */
    @GetMapping("/ticketTaxi/get/{id}")
    R getById(@PathVariable Long id);

    @PostMapping("/ticketTaxi/add")
    R save(@RequestBody TicketTaxi taxi);

    /**
     * The entity is encoded into a POST body, and the path, not the verb, marks this call as an
     * update.
     */
    @PostMapping("/ticketTaxi/update")
    R updateById(@RequestBody TicketTaxi taxi);

    @DeleteMapping("/ticketTaxi/del/{id}")
    R removeById(@PathVariable Long id);
}
