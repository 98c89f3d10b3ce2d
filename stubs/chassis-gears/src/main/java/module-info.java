/**
 * Stand-in for 1C's com.e1c.chassis.gears library, which no registry serves: only the processor architecture that
 * the Ring framework names its modules with.
 */
module com.e1c.chassis.gears {
    exports com.e1c.chassis.gears.env;
}
