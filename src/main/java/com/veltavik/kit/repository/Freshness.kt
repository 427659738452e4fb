/*
 * Four constants with no behavior of their own; callers give each its meaning.
 */
package com.veltavik.kit.repository

enum class Freshness {
    NOT_REQUIRED,

    LOCAL,

    SERVER_OR_FALLBACK,

    SERVER_OR_FAIL
}
