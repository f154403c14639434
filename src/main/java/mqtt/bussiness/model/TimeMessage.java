package mqtt.bussiness.model;

import java.io.Serializable;

/**
 * Time payload of a message; it carries no fields of its own.
 */
public class TimeMessage implements Serializable {
    private static final long serialVersionUID = -1L;
}
