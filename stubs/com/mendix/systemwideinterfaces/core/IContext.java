// Stand-in for the Mendix runtime: the context that proxies hand on to Core.
package com.mendix.systemwideinterfaces.core;

public interface IContext
{
}
