/*
 * Tests the Entity proxy against Core's in-memory store: loading after commit by identifier or by
 * XPath constraint, not loading after delete, and initialize refusing null or another entity's
 * object. Each test uses an empty anonymous context, since Core never reads it.
 */
package bellaria.proxies;

import static org.junit.Assert.*;

import com.mendix.core.Core;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.List;

import org.junit.Test;

public class EntityTest
{
	private final IContext context = new IContext() {};

	@Test
	public void committedEntityLoadsByIdentifier() throws Exception
	{
		Entity entity = new Entity(context);
		entity.commit();
		Entity loaded = Entity.load(context, entity.getMendixObject().getId());
		// The loaded proxy wraps the same stored object, so the test expects equals and hashCode
		// to match.
		assertEquals(entity, loaded);
		assertEquals(entity.hashCode(), loaded.hashCode());
	}

	@Test
	public void loadByXPathConstraint() throws Exception
	{
		Entity first = new Entity(context);
		Entity second = new Entity(context);
		first.commit();
		second.commit(context);
		// Core hands out ids from one counter, so "[id = N]" matches exactly one object, even with
		// other tests' entities in the same static store.
		List<Entity> one = Entity.load(context, "[id = " + second.getMendixObject().getId().toLong() + "]");
		assertEquals(1, one.size());
		assertEquals(second, one.get(0));
		List<Entity> all = Entity.load(context, "");
		// The store is static and shared across tests, so this checks presence rather than an
		// exact count.
		assertTrue(all.contains(first) && all.contains(second));
	}

	@Test(expected = IllegalArgumentException.class)
	public void deletedEntityIsNotLoaded() throws Exception
	{
		Entity entity = new Entity(context);
		entity.commit();
		entity.delete();
		// Delete removes the id from the store, so retrieveId gives null; the test expects load to
		// raise IllegalArgumentException.
		Entity.load(context, entity.getMendixObject().getId());
	}

	@Test
	public void initializeRefusesNullAndOtherTypes()
	{
		try
		{
			Entity.initialize(context, (IMendixObject) null);
			fail();
		}
		catch (IllegalArgumentException e)
		{
		}
		try
		{
			// isSubClassOf matches equal names only, so System.User counts as another type.
			Entity.initialize(context, Core.instantiate(context, "System.User"));
			fail();
		}
		catch (IllegalArgumentException e)
		{
		}
	}
}
