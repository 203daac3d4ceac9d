/*
 * Declares an OpenFeign client for ticket warning records on a remote service. It follows the same
 * pattern of four operations, with each call mapped to one HTTP request under one path prefix.
 */
package com.calnelor.wilmarimage.controller;

import com.baomidou.mybatisplus.extension.api.R;
import com.calnelor.wilmarimage.entity.TicketWarning;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(name = "wilmar-image")
public interface TicketWarningFeignApi {

    /**
     * The id fills the path template, so each lookup reaches a distinct URL.
     */
    @GetMapping("/ticketWarning/get/{id}")
    R getById(@PathVariable Long id);

    @PostMapping("/ticketWarning/add")
    R save(@RequestBody TicketWarning ticketWarning);

    @PostMapping("/ticketWarning/update")
    R updateById(@RequestBody TicketWarning ticketWarning);

    /**
     * Delete uses the HTTP DELETE verb, and the server finds the record from the path id alone.
     */
    @DeleteMapping("/ticketWarning/del/{id}")
    R removeById(@PathVariable Long id);
}
