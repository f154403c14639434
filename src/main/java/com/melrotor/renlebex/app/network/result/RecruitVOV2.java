package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;

/**
 * An item of the company page's list of the same name; the page keeps it as it comes.
 */
public class RecruitVOV2 implements Serializable {
}
