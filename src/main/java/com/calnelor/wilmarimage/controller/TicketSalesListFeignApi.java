/*
 * Declares a Spring Cloud OpenFeign client for ticket sales list records held by a remote service.
 * Spring generates the implementation, and each method call becomes one HTTP request whose
 * response is decoded into R.
 */
package com.calnelor.wilmarimage.controller;

import com.baomidou.mybatisplus.extension.api.R;
import com.calnelor.wilmarimage.entity.TicketSalesList;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The service is located by this logical name through discovery or client configuration, not
 * through a fixed URL.
 */
@FeignClient(name = "wilmar-image")
public interface TicketSalesListFeignApi {

    @GetMapping("/ticketSalesList/get/{id}")
    R getById(@PathVariable Long id);

    @PostMapping("/ticketSalesList/add")
    R save(@RequestBody TicketSalesList sales);

    @PostMapping("/ticketSalesList/update")
    R updateById(@RequestBody TicketSalesList sales);

    @DeleteMapping("/ticketSalesList/del/{id}")
    R removeById(@PathVariable Long id);
}
