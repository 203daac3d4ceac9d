/*
 * Declares an OpenFeign client for vehicle ticket records on a remote service. Spring generates
 * the class that implements these methods, so each call here performs a single HTTP exchange.
 */
package com.calnelor.wilmarimage.controller;

import com.baomidou.mybatisplus.extension.api.R;
import com.calnelor.wilmarimage.entity.TicketVehicle;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(name = "wilmar-image")
public interface TicketVehicleFeignApi {

    /**
     * The response is decoded into R, whatever payload shape the server returns.
     */
    @GetMapping("/ticketVehicle/get/{id}")
    R getById(@PathVariable Long id);

    @PostMapping("/ticketVehicle/add")
    R save(@RequestBody TicketVehicle ticketVehicle);

    /**
     * Add and update both POST the whole entity, so only the path selects the operation.
     */
    @PostMapping("/ticketVehicle/update")
    R updateById(@RequestBody TicketVehicle ticketVehicle);

    @DeleteMapping("/ticketVehicle/del/{id}")
    R removeById(@PathVariable Long id);
}
