// Stand-in for the Mendix runtime's Core: keeps committed objects in memory and runs the BellaRia model's microflows.
package com.mendix.core;

import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Core
{
	private static final Map<Long, IMendixObject> committed = new LinkedHashMap<Long, IMendixObject>();
	private static final Pattern query = Pattern.compile("//([\\w.]+)(?:\\[id = (\\d+)\\])?");
	private static long lastId = 0;

	/**
	 * @return a new, uncommitted object of the given entity with a fresh id
	 */
	public static IMendixObject instantiate(IContext context, String entityName)
	{
		long id = ++lastId;
		IMendixIdentifier identifier = () -> id;
		return new IMendixObject()
		{
			public String getType()
			{
				return entityName;
			}

			public IMendixIdentifier getId()
			{
				return identifier;
			}
		};
	}

	/**
	 * The model has no generalisations: a type is a subclass of itself alone.
	 */
	public static boolean isSubClassOf(String superName, String type)
	{
		return superName.equals(type);
	}

	/**
	 * @return the committed object with that id, or null
	 */
	public static IMendixObject retrieveId(IContext context, IMendixIdentifier id) throws CoreException
	{
		return committed.get(id.toLong());
	}

	/**
	 * Reads "//Module.Entity" followed by nothing or by "[id = N]".
	 */
	public static List<IMendixObject> retrieveXPathQuery(IContext context, String xpath) throws CoreException
	{
		Matcher matcher = query.matcher(xpath);
		if (!matcher.matches())
			throw new CoreException("Cannot read XPath query: " + xpath);
		List<IMendixObject> result = new ArrayList<IMendixObject>();
		for (IMendixObject obj : committed.values())
			if (obj.getType().equals(matcher.group(1)) && (matcher.group(2) == null || obj.getId().toLong() == Long.parseLong(matcher.group(2))))
				result.add(obj);
		return result;
	}

	public static void commit(IContext context, IMendixObject object) throws CoreException
	{
		committed.put(object.getId().toLong(), object);
	}

	public static void delete(IContext context, IMendixObject object)
	{
		committed.remove(object.getId().toLong());
	}

	/**
	 * Runs a microflow of the BellaRia model, as the runtime loads them from the app model.
	 * @return the microflow's result
	 */
	public static Object execute(IContext context, String name, Map<String,Object> params) throws CoreException
	{
		// Only these two microflows are known; the runtime runs any microflow.
		if (name.equals("BellaRia.Microflow"))
			return instantiate(context, "BellaRia.Entity");
		if (!name.equals("BellaRia.Microflow_2"))
			throw new CoreException("Unknown microflow: " + name);
		commit(context, (IMendixObject) params.get("Entity"));
		return null;
	}
}
