/*
 * Adds no members to ClassNamesProvider, so implementers supply only its one string-array method.
 */
package com.mivorio.dev523435.app504460;

public interface ClassNamesSource extends ClassNamesProvider {
}
