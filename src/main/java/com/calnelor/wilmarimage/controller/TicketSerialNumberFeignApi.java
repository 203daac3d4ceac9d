/*
 * Declares an OpenFeign client for ticket serial number records on a remote service. Spring
 * supplies the proxy that turns each call into a single HTTP request.
 */
package com.calnelor.wilmarimage.controller;

import com.baomidou.mybatisplus.extension.api.R;
import com.calnelor.wilmarimage.entity.TicketSerialNumber;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The logical service name is resolved at call time, so the target host is set by the environment
 * rather than in this interface.
 */
@FeignClient(name = "wilmar-image")
public interface TicketSerialNumberFeignApi {

    @GetMapping("/ticketSerialNumber/get/{id}")
    R getById(@PathVariable Long id);

    /**
     * Both add and update send the whole entity as the request body over POST. Only the path tells
     * the server which operation is meant.
     */
    @PostMapping("/ticketSerialNumber/add")
    R save(@RequestBody TicketSerialNumber ticketNumber);

    @PostMapping("/ticketSerialNumber/update")
    R updateById(@RequestBody TicketSerialNumber ticketNumber);

    @DeleteMapping("/ticketSerialNumber/del/{id}")
    R removeById(@PathVariable Long id);
}
