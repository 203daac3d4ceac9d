/*
 * Declares an OpenFeign client for train ticket records on a remote service. Spring builds a proxy
 * that maps each method to an HTTP call and decodes the response into R.
 */
package com.calnelor.wilmarimage.controller;

import com.baomidou.mybatisplus.extension.api.R;
import com.calnelor.wilmarimage.entity.TicketTrain;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The name identifies the target service, and Spring resolves it to an address when a request is
 * made.
 */
@FeignClient(name = "wilmar-image")
public interface TicketTrainFeignApi {

    @GetMapping("/ticketTrain/get/{id}")
    R getById(@PathVariable Long id);

    @PostMapping("/ticketTrain/add")
    R save(@RequestBody TicketTrain ticketTrain);

    @PostMapping("/ticketTrain/update")
    R updateById(@RequestBody TicketTrain ticketTrain);

    /**
     * Delete sends the id as a path segment with the DELETE verb.
     */
    @DeleteMapping("/ticketTrain/del/{id}")
    R removeById(@PathVariable Long id);
}
