/*
 * The loaded subject's modules, indexed from 0 by tagIdModule.
 */
package com.vellanex.grade10physics;

import java.util.ArrayList;

/**
 * A loaded subject: its modules, each an AppBean.
 */
public class WindowObj {

	public ArrayList<AppBean> appobj = new ArrayList<AppBean>();
}
