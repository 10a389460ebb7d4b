package bellaria.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.ArrayList;
import java.util.List;

public class Entity
{
	private final IMendixObject entityMendixObject;
	/**
	 * Captured at construction and used by the parameterless commit() and delete().
	 */
	private final IContext context;

	/**
	 * Internal name of this entity
	 */
	public static final String entityName = "BellaRia.Entity";

	/**
	 * Constructor
	 * @param context
	 */
	public Entity(IContext context)
	{
		this(context, Core.instantiate(context, entityName));
	}	

	/**
	 * Constructor used in subclasses of this proxy, to initialize the superclass
	 * @param context
	 * @param entityMendixObject a entity object
	 */
	protected Entity(IContext context, IMendixObject entityMendixObject)
	{
		if (entityMendixObject == null)
			throw new IllegalArgumentException("The given object cannot be null.");
		// isSubClassOf accepts objects of this entity or any specialization of it, so subclass
		// proxies can reuse this check; any other type is rejected.
		if (!Core.isSubClassOf(entityName , entityMendixObject.getType()))
			throw new IllegalArgumentException("The given object is not a BellaRia.Entity");

		this.entityMendixObject = entityMendixObject;
		this.context = context;
	}

	/**
	 * @deprecated Use 'Entity.load(IContext, IMendixIdentifier)' instead.
	 **/
	@Deprecated
	public static Entity initialize(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		return Entity.load(context, mendixIdentifier);
	}

	/**
	 * Initialize a proxy using context (recommended). This context is used by commit() and delete() without context parameter.
	 * @param context 
	 * @return a Entity instance
	 */
	public static Entity initialize(IContext context, IMendixObject mendixObject)
	{
		return new Entity(context, mendixObject);
	}

	public static Entity load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		IMendixObject mendixObject = Core.retrieveId(context, mendixIdentifier);
		// A null result from retrieveId makes the constructor throw IllegalArgumentException.
		return Entity.initialize(context, mendixObject);
	}

	public static List<Entity> load(IContext context, String xpathConstraint) throws CoreException
	{
		List<Entity> result = new ArrayList<Entity>();
		// The constraint is appended right after "//BellaRia.Entity", so it must be empty (all
		// objects) or begin with a bracketed XPath condition.
		for (IMendixObject obj : Core.retrieveXPathQuery(context, "//" + entityName + xpathConstraint))
			result.add(Entity.initialize(context, obj));
		return result;
	}

	/**
	 * Commit the changes made on this proxy object.
	 */
	public final void commit() throws CoreException
	{
		Core.commit(context, getMendixObject());
	}
	
	/**
	 * Commit the changes made on this proxy object using the specified context.
	 */
	public final void commit(IContext context) throws CoreException
	{
		// The parameter shadows the field, so the stored context is not used here.
		Core.commit(context, getMendixObject());
	}

	/**
	 * Delete the object.
	 */
	public final void delete()
	{
		Core.delete(context, getMendixObject());
	}
	
	/**
	 * Delete the object using the specified context.
	 */
	public final void delete(IContext context)
	{
		Core.delete(context, getMendixObject());
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		else if (obj != null && getClass().equals(obj.getClass()))
		{
			final Entity that = (Entity) obj;
			return this.getMendixObject().equals(that.getMendixObject());
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Hashes the wrapped object, matching equals.
		return getMendixObject().hashCode();
	}

	/**
	 * @return String name of this class
	 */
	public static String getType()
	{
		return entityName;
	}

	/**
	 * @return String GUID from this object, format: ID_0000000000
	 * @deprecated Use getMendixObject().getId().toLong() to get a unique identifier for this object.
	 */
	@Deprecated
	public String getGUID()
	{
		// An id of 42 gives "ID_42".
		return "ID_"+getMendixObject().getId().toLong();
	}

	/**
	 * @return IMendixObject instance of this proxy, use only if you know what you're doing
	 */
	public final IMendixObject getMendixObject()
	{
		return entityMendixObject;
	}

	/**
	 * @return the IContext instance of this proxy, use only if you know what you're doing
	 */
	public final IContext getContext()
	{
		return context;
	}

}
