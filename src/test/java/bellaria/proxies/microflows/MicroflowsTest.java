/*
 * Checks that BellaRia.Microflow returns a new object of Entity's type, and that
 * BellaRia.Microflow_2 commits the entity passed in so it loads by identifier.
 */
package bellaria.proxies.microflows;

import static org.junit.Assert.*;

import com.mendix.systemwideinterfaces.core.IContext;

import org.junit.Test;

import bellaria.proxies.Entity;

public class MicroflowsTest
{
	private final IContext context = new IContext() {};

	@Test
	public void microflowCreatesEntity()
	{
		assertEquals(Entity.entityName, Microflows.microflow(context).getMendixObject().getType());
	}

	@Test
	public void microflow2CommitsEntity() throws Exception
	{
		Entity entity = new Entity(context);
		Microflows.microflow_2(context, entity);
		assertEquals(entity, Entity.load(context, entity.getMendixObject().getId()));
	}
}
