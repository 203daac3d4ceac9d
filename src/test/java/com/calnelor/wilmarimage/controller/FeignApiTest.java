/*
 * Starts the stub service on a free port before the test context is built, points the simple
 * discovery client at it, and checks that each of the ten Feign clients carries a record through
 * add, get, update, delete and get. The stub runs in its own application context, held in a static
 * field, shared by all tests and closed once after them. Each test builds a record with id 7 and
 * passes the client's four methods to jobs, which asserts on the data of each reply. One more test
 * checks that a null id makes the get call fail.
 */
package com.calnelor.wilmarimage.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.baomidou.mybatisplus.extension.api.R;
import com.calnelor.wilmarimage.entity.TicketSalesList;
import com.calnelor.wilmarimage.entity.TicketSerialNumber;
import com.calnelor.wilmarimage.entity.TicketSourceFile;
import com.calnelor.wilmarimage.entity.TicketTaxi;
import com.calnelor.wilmarimage.entity.TicketToll;
import com.calnelor.wilmarimage.entity.TicketTrain;
import com.calnelor.wilmarimage.entity.TicketUsedCar;
import com.calnelor.wilmarimage.entity.TicketVehicle;
import com.calnelor.wilmarimage.entity.TicketWarning;
import com.calnelor.wilmarimage.entity.TravelExpenseBill;
import com.calnelor.wilmarimage.stub.WilmarImageStub;

import feign.FeignException;

import java.util.Map;
import java.util.function.Function;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Runs the ten clients, registered as a caller registers them, against the wilmar-image stand-in.
 */
@SpringBootTest(properties = "spring.main.allow-bean-definition-overriding=true")
class FeignApiTest {

    /**
     * Every test uses this id. Since jobs deletes the record at its end, the id can be reused in
     * any test order without add finding it still stored.
     */
    private static final Long ID = 7L;

    private static ConfigurableApplicationContext stub;

    @SpringBootConfiguration
    @EnableAutoConfiguration
    @EnableFeignClients(basePackages = "com.calnelor.wilmarimage.controller")
    static class Caller {
    }

    /**
     * Runs while the test context is being prepared, before beans exist, so the stub is up before
     * any client needs its address. With server.port=0 the stub takes a free port and reports it
     * as local.server.port, which the supplier reads only when the property is resolved.
     */
    @DynamicPropertySource
    static void wilmarImage(DynamicPropertyRegistry registry) {
        stub = SpringApplication.run(WilmarImageStub.class, "--server.port=0");
        registry.add("spring.cloud.discovery.client.simple.instances.wilmar-image[0].uri",
                () -> "http://localhost:" + stub.getEnvironment().getProperty("local.server.port"));
    }

    @AfterAll
    static void stopStub() {
        // Stops the stub's web server and drops every record it still holds.
        stub.close();
    }

    @Autowired
    private TicketSalesListFeignApi salesList;
    @Autowired
    private TicketSerialNumberFeignApi serialNumber;
    @Autowired
    private TicketSourceFileFeignApi sourceFile;
    @Autowired
    private TicketTaxiFeignApi taxi;
    @Autowired
    private TicketTollFeignApi toll;
    @Autowired
    private TicketTrainFeignApi train;
    @Autowired
    private TicketUsedCarFeignApi usedCar;
    @Autowired
    private TicketVehicleFeignApi vehicle;
    @Autowired
    private TicketWarningFeignApi warning;
    @Autowired
    private TravelExpenseBillFeignApi travelExpenseBill;

    /**
     * Adds the record, reads it back, updates and deletes it, and reads nothing afterwards.
     */
    private static <T> void jobs(T record, Function<T, R> save, Function<Long, R> getById,
            Function<T, R> updateById, Function<Long, R> removeById) {
        // The stub's add answers true only when the id was not already stored, so a leftover
        // record fails here.
        assertEquals(true, save.apply(record).getData());
        // The data comes back as a JSON object mapped to a Map. Jackson reads the small number 7
        // as an Integer, so the expected value is ID.intValue(); the Long ID would not equal it.
        assertEquals(ID.intValue(), ((Map<?, ?>) getById.apply(ID).getData()).get("id"));
        assertEquals(true, updateById.apply(record).getData());
        assertEquals(true, removeById.apply(ID).getData());
        // After the delete, the stub's get finds nothing and replies with null data.
        assertNull(getById.apply(ID).getData());
    }

    @Test
    void salesList() {
        TicketSalesList record = new TicketSalesList();
        record.setId(ID);
        jobs(record, salesList::save, salesList::getById, salesList::updateById, salesList::removeById);
    }

    @Test
    void serialNumber() {
        TicketSerialNumber record = new TicketSerialNumber();
        record.setId(ID);
        jobs(record, serialNumber::save, serialNumber::getById, serialNumber::updateById,
                serialNumber::removeById);
    }

    @Test
    void sourceFile() {
        TicketSourceFile record = new TicketSourceFile();
        record.setId(ID);
        jobs(record, sourceFile::save, sourceFile::getById, sourceFile::updateById,
                sourceFile::removeById);
    }

    @Test
    void taxi() {
        TicketTaxi record = new TicketTaxi();
        record.setId(ID);
        jobs(record, taxi::save, taxi::getById, taxi::updateById, taxi::removeById);
    }

    @Test
    void toll() {
        TicketToll record = new TicketToll();
        record.setId(ID);
        jobs(record, toll::save, toll::getById, toll::updateById, toll::removeById);
    }

    @Test
    void train() {
        TicketTrain record = new TicketTrain();
        record.setId(ID);
        jobs(record, train::save, train::getById, train::updateById, train::removeById);
    }

    @Test
    void usedCar() {
        TicketUsedCar record = new TicketUsedCar();
        record.setId(ID);
        jobs(record, usedCar::save, usedCar::getById, usedCar::updateById, usedCar::removeById);
    }

    @Test
    void vehicle() {
        TicketVehicle record = new TicketVehicle();
        record.setId(ID);
        jobs(record, vehicle::save, vehicle::getById, vehicle::updateById, vehicle::removeById);
    }

    @Test
    void warning() {
        TicketWarning record = new TicketWarning();
        record.setId(ID);
        jobs(record, warning::save, warning::getById, warning::updateById, warning::removeById);
    }

    @Test
    void travelExpenseBill() {
        TravelExpenseBill record = new TravelExpenseBill();
        record.setId(ID);
        jobs(record, travelExpenseBill::save, travelExpenseBill::getById, travelExpenseBill::updateById,
                travelExpenseBill::removeById);
    }

    @Test
    void nullIdCannotFormThePath() {
        // The test name holds that a null id cannot form the request path, so the call is expected
        // to fail with a FeignException.
        assertThrows(FeignException.class, () -> taxi.getById(null));
    }
}
