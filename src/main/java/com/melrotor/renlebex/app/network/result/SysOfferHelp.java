package com.melrotor.renlebex.app.network.result;

import java.util.List;

/** A helper the system recommends for a request, with the lines that say why. */
public class SysOfferHelp extends BaseOfferHelp {
    private List<String> descs;

    public List<String> getDescs() {
        return descs;
    }
}
