package com.melrotor.renlebex.app.module.model;

/** The skill tags just saved: how many, and their names joined by "#&#". */
public class SkillTagEvent {
    public int count;
    public String tags;

    public SkillTagEvent(int count, String tags) {
        this.count = count;
        this.tags = tags;
    }
}
