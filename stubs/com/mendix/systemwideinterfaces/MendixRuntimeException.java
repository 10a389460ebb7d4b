// Stand-in for the Mendix runtime: the unchecked exception that wraps a CoreException.
package com.mendix.systemwideinterfaces;

import com.mendix.core.CoreException;

public class MendixRuntimeException extends RuntimeException
{
	public MendixRuntimeException(CoreException cause)
	{
		super(cause);
	}
}
