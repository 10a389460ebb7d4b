// Example host: does the Mendix runtime's part with the stand-in in stubs/ and runs every job of the proxies.
import bellaria.proxies.Entity;
import bellaria.proxies.microflows.Microflows;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;

import java.util.List;

import system.proxies.UserType;

public class Example
{
	public static void main(String[] args) throws CoreException
	{
		// An empty anonymous context is enough, because Core takes a context in each method but
		// never reads it.
		IContext context = new IContext() {};
		Entity first = new Entity(context);
		Entity second = new Entity(context);
		// The no-argument and the context-taking commit are both used. Core.commit stores each
		// object in its in-memory map under its id, so the loads below can find them.
		first.commit();
		second.commit(context);
		// Core.retrieveId gives null for an id that was never committed, so this load depends on
		// the commit above.
		System.out.println("load by identifier: " + Entity.load(context, first.getMendixObject().getId()).getGUID());
		list(context, "");
		// In a fresh run, first gets id 1 and second gets id 2 from Core's counter. This
		// constraint is then "[id = 2]" and lists only second's GUID.
		list(context, "[id = " + second.getMendixObject().getId().toLong() + "]");
		// BellaRia.Microflow returns a new, uncommitted object, and Microflow_2 then commits it.
		Entity created = Microflows.microflow(context);
		System.out.println("BellaRia.Microflow created: " + created.getGUID());
		Microflows.microflow_2(context, created);
		first.delete();
		System.out.println("deleted: " + first.getGUID());
		// After first is deleted, this lists second and the entity committed by Microflow_2.
		list(context, "");
		System.out.println("UserType.Internal in nl_NL: " + UserType.Internal.getCaption("nl_NL"));
		System.out.println("UserType.Internal in de_DE: " + UserType.Internal.getCaption("de_DE"));
	}

	/**
	 * Prints how many Entities the constraint finds, and their GUIDs.
	 */
	private static void list(IContext context, String xpathConstraint) throws CoreException
	{
		List<Entity> entities = Entity.load(context, xpathConstraint);
		String guids = "";
		for (Entity entity : entities)
			guids += " " + entity.getGUID();
		// A GUID count of zero prints just "0" after the colon.
		System.out.println("load \"" + xpathConstraint + "\": " + entities.size() + guids);
	}
}
