/*
 * Pairs a count with a tags string in public fields set by the constructor.
 */
package com.melrotor.renlebex.app.module.event;

public class EventDataSkillTag {

    public int count;

    public String tags;

    public EventDataSkillTag(int count, String tags) {
        this.count = count;
        this.tags = tags;
    }
}
