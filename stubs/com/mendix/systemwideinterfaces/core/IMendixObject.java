// Stand-in for the Mendix runtime: an object of an entity.
package com.mendix.systemwideinterfaces.core;

public interface IMendixObject
{
	/**
	 * @return the name of this object's entity
	 */
	String getType();

	IMendixIdentifier getId();
}
