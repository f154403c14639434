/*
 * Serializable company summary with id, name and logo as public fields and a fixed
 * serialVersionUID.
 */
package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;

public class CompanyBean implements Serializable {

    private static final long serialVersionUID = -910823226015354375L;

    public long companyId;
    public String companyName;
    public String logo;
}
