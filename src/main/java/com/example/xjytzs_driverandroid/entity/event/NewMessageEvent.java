package com.example.xjytzs_driverandroid.entity.event;

/**
 * Tells the home list that a new message arrived, so it reloads.
 */
public class NewMessageEvent {

}
