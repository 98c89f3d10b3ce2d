/**
 * Stand-in for 1C's com.e1c.annotations library, which no registry serves: the marker annotations that the
 * Ring framework puts on its declarations.
 */
module com.e1c.annotations {
    exports com.e1c.annotations;
}
