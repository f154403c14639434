package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;

/** A kind of help (service type) that a request may ask for. */
public class AppealTagBean implements Serializable {
    public long id;
    public String name;
}
