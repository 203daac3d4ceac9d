/*
 * Starts a Spring Boot context with no web server, whose Feign clients are found by scanning the
 * controller package and pointed at one service instance. For each command-line id it runs every
 * one of the ten clients through the same add, get, update, delete, get sequence. main builds one
 * record per entity type holding only the id, fetches the matching client bean and hands its four
 * methods to jobs as functions, so jobs never sees the client type.
 */
package com.calnelor.wilmarimage.example;

import com.baomidou.mybatisplus.extension.api.R;
import com.calnelor.wilmarimage.controller.TicketSalesListFeignApi;
import com.calnelor.wilmarimage.controller.TicketSerialNumberFeignApi;
import com.calnelor.wilmarimage.controller.TicketSourceFileFeignApi;
import com.calnelor.wilmarimage.controller.TicketTaxiFeignApi;
import com.calnelor.wilmarimage.controller.TicketTollFeignApi;
import com.calnelor.wilmarimage.controller.TicketTrainFeignApi;
import com.calnelor.wilmarimage.controller.TicketUsedCarFeignApi;
import com.calnelor.wilmarimage.controller.TicketVehicleFeignApi;
import com.calnelor.wilmarimage.controller.TicketWarningFeignApi;
import com.calnelor.wilmarimage.controller.TravelExpenseBillFeignApi;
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

import java.util.function.Function;

import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * A caller of this library: for each id on its command line it adds, reads, updates, deletes and
 * reads again a record through each of the ten clients, against the service at localhost:8080.
 */
@SpringBootApplication
@EnableFeignClients(basePackages = "com.calnelor.wilmarimage.controller")
public class Example {

    public static void main(String[] args) {
        try (ConfigurableApplicationContext context = new SpringApplicationBuilder(Example.class)
                .web(WebApplicationType.NONE)
                .properties("spring.main.allow-bean-definition-overriding=true",
                        "spring.cloud.discovery.client.simple.instances.wilmar-image[0].uri="
                                + "http://localhost:8080")
                .run(args)) {
            // Ids are handled one after another: all ten clients finish for one id before the next
            // id starts. For example, args 7 8 print fifty lines for 7, then fifty for 8.
            for (String arg : args) {
                // Any argument that is not a decimal long throws NumberFormatException here. That
                // ends the run with the context closed, after earlier ids have already been
                // processed.
                Long id = Long.valueOf(arg);
                // Only the id is set, and the same id is used for the get and delete calls, so the
                // body and the path always agree.
                TicketTaxi taxi = new TicketTaxi();
                taxi.setId(id);
                // The client bean is looked up again on each pass, and the method references below
                // bind to this instance.
                TicketTaxiFeignApi taxiApi = context.getBean(TicketTaxiFeignApi.class);
                jobs("ticketTaxi", id, taxi, taxiApi::save, taxiApi::getById, taxiApi::updateById,
                        taxiApi::removeById);
                TicketToll toll = new TicketToll();
                toll.setId(id);
                TicketTollFeignApi tollApi = context.getBean(TicketTollFeignApi.class);
                jobs("ticketToll", id, toll, tollApi::save, tollApi::getById, tollApi::updateById,
                        tollApi::removeById);
                TicketTrain train = new TicketTrain();
                train.setId(id);
                TicketTrainFeignApi trainApi = context.getBean(TicketTrainFeignApi.class);
                jobs("ticketTrain", id, train, trainApi::save, trainApi::getById, trainApi::updateById,
                        trainApi::removeById);
                TicketUsedCar usedCar = new TicketUsedCar();
                usedCar.setId(id);
                TicketUsedCarFeignApi usedCarApi = context.getBean(TicketUsedCarFeignApi.class);
                jobs("ticketUsedCar", id, usedCar, usedCarApi::save, usedCarApi::getById,
                        usedCarApi::updateById, usedCarApi::removeById);
                TicketVehicle vehicle = new TicketVehicle();
                vehicle.setId(id);
                TicketVehicleFeignApi vehicleApi = context.getBean(TicketVehicleFeignApi.class);
                jobs("ticketVehicle", id, vehicle, vehicleApi::save, vehicleApi::getById,
                        vehicleApi::updateById, vehicleApi::removeById);
                TicketWarning warning = new TicketWarning();
                warning.setId(id);
                TicketWarningFeignApi warningApi = context.getBean(TicketWarningFeignApi.class);
                jobs("ticketWarning", id, warning, warningApi::save, warningApi::getById,
                        warningApi::updateById, warningApi::removeById);
                TicketSalesList salesList = new TicketSalesList();
                salesList.setId(id);
                TicketSalesListFeignApi salesListApi = context.getBean(TicketSalesListFeignApi.class);
                jobs("ticketSalesList", id, salesList, salesListApi::save, salesListApi::getById,
                        salesListApi::updateById, salesListApi::removeById);
                TicketSerialNumber serialNumber = new TicketSerialNumber();
                serialNumber.setId(id);
                TicketSerialNumberFeignApi serialNumberApi =
                        context.getBean(TicketSerialNumberFeignApi.class);
                jobs("ticketSerialNumber", id, serialNumber, serialNumberApi::save,
                        serialNumberApi::getById, serialNumberApi::updateById, serialNumberApi::removeById);
                TicketSourceFile sourceFile = new TicketSourceFile();
                sourceFile.setId(id);
                TicketSourceFileFeignApi sourceFileApi = context.getBean(TicketSourceFileFeignApi.class);
                jobs("ticketSourceFile", id, sourceFile, sourceFileApi::save, sourceFileApi::getById,
                        sourceFileApi::updateById, sourceFileApi::removeById);
                TravelExpenseBill bill = new TravelExpenseBill();
                bill.setId(id);
                TravelExpenseBillFeignApi billApi = context.getBean(TravelExpenseBillFeignApi.class);
                jobs("travelExpenseBill", id, bill, billApi::save, billApi::getById, billApi::updateById,
                        billApi::removeById);
            }
        }
    }

    /**
     * Adds, reads, updates, deletes and reads again one record, printing each reply.
     */
    private static <T> void jobs(String prefix, Long id, T record, Function<T, R> save,
            Function<Long, R> getById, Function<T, R> updateById, Function<Long, R> removeById) {
        // Each reply R is printed through its toString. A call that throws ends the whole run
        // instead of printing.
        System.out.println(prefix + " add " + save.apply(record));
        System.out.println(prefix + " get " + getById.apply(id));
        // The same record object goes to update as to add, so update carries an unchanged body.
        // Against the stub it answers true while the id is stored.
        System.out.println(prefix + " update " + updateById.apply(record));
        System.out.println(prefix + " delete " + removeById.apply(id));
        // Reading again after the delete shows whether the record is gone; against the stub the
        // data is then null. Because the sequence ends with the delete, rerunning with the same id
        // lets the stub's add answer true again.
        System.out.println(prefix + " get " + getById.apply(id));
    }
}
