package com.e1c.ring.framework.registry;

import com.e1c.annotations.Nonnull;

import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * Version of a Ring module: dot-separated non-negative numbers, such as {@code 2021.1.5}.
 */
public final class Version {
    private final int[] numbers;

    private Version(int[] numbers) {
        this.numbers = numbers;
    }

    /**
     * Parses a version from a string such as {@code 8.3.18.1208}.
     *
     * @throws VersionFormatException if the string is not dot-separated non-negative numbers.
     */
    @Nonnull
    public static Version valueOf(String value) throws VersionFormatException {
        if (!value.matches("\\d+(\\.\\d+)*")) {
            throw new VersionFormatException("Invalid version: " + value);
        }
        try {
            return new Version(Arrays.stream(value.split("\\.")).mapToInt(Integer::parseInt).toArray());
        } catch (NumberFormatException ex) {
            throw new VersionFormatException("Invalid version: " + value);
        }
    }

    @Override
    public String toString() {
        return Arrays.stream(numbers).mapToObj(Integer::toString).collect(Collectors.joining("."));
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof Version) && Arrays.equals(numbers, ((Version) o).numbers);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(numbers);
    }
}
