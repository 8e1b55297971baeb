package com.vellanex.grade10physics;

/**
 * One task of the chapter's scroll list; ScrollAdapter reads the task itself from the application
 * object by position.
 */
public class MyBean {
}
