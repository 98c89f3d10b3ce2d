/**
 * Exports the context, definition and registry packages; the transitive requirements are passed on
 * to any module reading this one.
 */
module com.e1c.ring.framework {
	requires transitive com.e1c.annotations;
	requires transitive jcip.annotations;
	requires transitive com.e1c.chassis.gears;
	requires com.e1c.g5i18n;

	exports com.e1c.ring.framework.context;
	exports com.e1c.ring.framework.definition;
	exports com.e1c.ring.framework.registry;
	
	// Permits deep reflection on definition only to the i18n module.
	opens com.e1c.ring.framework.definition to com.e1c.g5i18n;
}
