// Stand-in for 1C's com.e1c.chassis.gears library: the architectures that 1C writes in module ids.
package com.e1c.chassis.gears.env;

/**
 * Processor architecture, known by the name that module ids carry.
 */
public enum Architecture
{
    X86("x86"),
    X86_64("x86_64");

    private final String name;

    Architecture(String name)
    {
        this.name = name;
    }

    /**
     * Finds the architecture with the given name.
     *
     * @param name Name, as {@link #toString()} gives it.
     * @return Architecture, or null if the name is unknown.
     */
    public static Architecture findByName(String name)
    {
        for (Architecture architecture : values())
        {
            if (architecture.name.equals(name))
            {
                return architecture;
            }
        }
        return null;
    }

    @Override
    public String toString()
    {
        return name;
    }
}
