/*
 * Declares an OpenFeign client for used car ticket records on a remote service. Get and delete
 * take an id in the path, while add and update post the full entity.
 */
package com.calnelor.wilmarimage.controller;

import com.baomidou.mybatisplus.extension.api.R;
import com.calnelor.wilmarimage.entity.TicketUsedCar;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(name = "wilmar-image")
public interface TicketUsedCarFeignApi {

    /**
     * Fetching by id issues a GET and passes the key as a path segment.
     */
    @GetMapping("/ticketUsedCar/get/{id}")
    R getById(@PathVariable Long id);

    @PostMapping("/ticketUsedCar/add")
    R save(@RequestBody TicketUsedCar usedCar);

    /**
     * Update posts the entity in the body, so the body must carry the fields the server needs to
     * find the record.
     */
    @PostMapping("/ticketUsedCar/update")
    R updateById(@RequestBody TicketUsedCar usedCar);

    @DeleteMapping("/ticketUsedCar/del/{id}")
    R removeById(@PathVariable Long id);
}
