package com.calnelor.wilmarimage.entity;

import lombok.Data;

/**
 * Record sent to the "wilmar-image" service; the server picks the row by its id.
 */
@Data
public class TicketWarning {

    /**
     * The only field sent, so add and update carry nothing else.
     */
    private Long id;
}
