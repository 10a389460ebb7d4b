/*
 * Static wrappers run two named microflows through Core.execute, passing a proxy argument as its
 * Mendix object and wrapping a returned object in an Entity proxy. A CoreException is rethrown
 * unchecked as MendixRuntimeException.
 */
package bellaria.proxies.microflows;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.MendixRuntimeException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.HashMap;
import java.util.Map;

import bellaria.proxies.Entity;

public class Microflows
{
	public static Entity microflow(IContext context)
	{
		try {
			Map<String,Object> params = new HashMap<String,Object>();
			IMendixObject result = (IMendixObject) Core.execute(context, "BellaRia.Microflow", params);
			// A null result stays null, because Entity.initialize rejects a null object.
			return result == null ? null : Entity.initialize(context, result);
		}
		catch(CoreException e) {
			throw new MendixRuntimeException(e);
		}
	}

	public static void microflow_2(IContext context, Entity entity)
	{
		try {
			Map<String,Object> params = new HashMap<String,Object>();
			// A null entity is passed as a null parameter instead of failing on getMendixObject.
			params.put("Entity", entity == null ? null : entity.getMendixObject());
			Core.execute(context, "BellaRia.Microflow_2", params);
		}
		catch(CoreException e) {
			throw new MendixRuntimeException(e);
		}
	}
}
