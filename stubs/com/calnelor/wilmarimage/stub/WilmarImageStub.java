package com.calnelor.wilmarimage.stub;

import com.baomidou.mybatisplus.extension.api.R;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stands in for the "wilmar-image" service, which can't be had here. It serves the four calls that
 * the clients make, for any path prefix, and keeps the posted JSON bodies in memory, one map per
 * prefix, keyed by the body's id. Port 8080 unless server.port says otherwise.
 */
@SpringBootApplication
@RestController
public class WilmarImageStub {

    private final Map<String, Map<Long, Map<String, Object>>> stores = new ConcurrentHashMap<>();

    public static void main(String[] args) {
        SpringApplication.run(WilmarImageStub.class, args);
    }

    @GetMapping("/{prefix}/get/{id}")
    public R<Map<String, Object>> getById(@PathVariable String prefix, @PathVariable Long id) {
        return R.ok(store(prefix).get(id));
    }

    @PostMapping("/{prefix}/add")
    public R<Boolean> save(@PathVariable String prefix, @RequestBody Map<String, Object> body) {
        return R.ok(store(prefix).putIfAbsent(id(body), body) == null);
    }

    @PostMapping("/{prefix}/update")
    public R<Boolean> updateById(@PathVariable String prefix, @RequestBody Map<String, Object> body) {
        return R.ok(store(prefix).replace(id(body), body) != null);
    }

    @DeleteMapping("/{prefix}/del/{id}")
    public R<Boolean> removeById(@PathVariable String prefix, @PathVariable Long id) {
        return R.ok(store(prefix).remove(id) != null);
    }

    private Map<Long, Map<String, Object>> store(String prefix) {
        return stores.computeIfAbsent(prefix, p -> new ConcurrentHashMap<>());
    }

    private static Long id(Map<String, Object> body) {
        return ((Number) body.get("id")).longValue();
    }
}
