// Stand-in for the outside utility library com.github.houbb.heaven: only the member this project calls.
package com.github.houbb.heaven.annotation;

/**
 * Marker annotation; it changes nothing at run time.
 */
public @interface CommonEager {
}
