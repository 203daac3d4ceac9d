/*
 * Declares an OpenFeign client for travel expense bill records on a remote service. Callers inject
 * this interface, and Spring's generated proxy turns each method into one HTTP request and returns
 * the decoded R.
 */
package com.calnelor.wilmarimage.controller;

import com.baomidou.mybatisplus.extension.api.R;
import com.calnelor.wilmarimage.entity.TravelExpenseBill;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The client targets a service by logical name, so requests go wherever that name resolves in the
 * running environment.
 */
@FeignClient(name = "wilmar-image")
public interface TravelExpenseBillFeignApi {

    @GetMapping("/travelExpenseBill/get/{id}")
    R getById(@PathVariable Long id);

    /**
     * The bill is encoded into the request body and sent by POST, the same way as an update.
     */
    @PostMapping("/travelExpenseBill/add")
    R save(@RequestBody TravelExpenseBill travelExpenseBill);

    @PostMapping("/travelExpenseBill/update")
    R updateById(@RequestBody TravelExpenseBill travelExpenseBill);

    @DeleteMapping("/travelExpenseBill/del/{id}")
    R removeById(@PathVariable Long id);
}
