package org.chromium.support_lib_boundary;

/** Stand-in for Chromium's support-library boundary: the webkit-to-compat converter (a type only). */
public interface WebkitToCompatConverterBoundaryInterface {
}
