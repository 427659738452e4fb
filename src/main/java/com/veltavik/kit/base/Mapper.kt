/*
 * Extension helpers that apply a Converter to one value or to each element of a collection, plus a
 * variant that skips elements whose conversion fails or yields null.
 */
package com.veltavik.kit.base

import app.core.Converter

public fun <S, T> Converter<S, T>.applyMapper(
  input: S,
): T = convert(input)

public fun <S, T> Iterable<S>.mapEach(
  mapper: Converter<S, T>,
): List<T> = map(mapper::applyMapper)

// Maps every element, dropping null results and elements whose mapping throws.
public fun <S, T> Iterable<S>.mapNotNullSafely(
  block: (S) -> T?,
): List<T> = mapNotNull {
  try {
    block.invoke(it)
  } catch (e: Exception) {
    // Only Exception subtypes are caught, so an Error still propagates and aborts the whole
    // mapping.
    e.printStackTrace()
    null
  }
}

/**
 * A throwing conversion drops just that element, while mapEach lets the exception abort the whole
 * list.
 */
public fun <S: Any, T: Any> Iterable<S>.mapCatching(
  mapper: Converter<S, T>,
): List<T> = mapNotNullSafely(mapper::convert)
