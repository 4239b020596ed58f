/*
 * An ArrayList of beans that is itself a Bean, so a parsed list can stand wherever one bean is
 * expected.
 */
package com.zaldarel.sdk.bean;

import java.util.ArrayList;
import java.util.Collection;

public class Beans<T extends Bean> extends ArrayList<T> implements Bean {

	public Beans(int capacity) {
		super(capacity);
	}

	public Beans(Collection<T> collection) {
		super(collection);
	}

	public Beans() {
	}

	private static final long serialVersionUID = 6375849666750784489L;

}
