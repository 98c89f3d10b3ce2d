/**
 * Stand-in for 1C's com.e1c.g5i18n library, which no registry serves: messages given by the default strings of
 * their interfaces.
 */
module com.e1c.g5i18n {
    exports com.e1c.g5.i18n;
}
