// Stands in for androidx.compose.runtime's State<T> and MutableState<T> as Kotlin code names them:
// the stand-ins unnamed.ReadableState and unnamed.MutableState, whose values are untyped.
@file:Suppress("UNUSED_TYPEALIAS_PARAMETER")

package androidx.compose.runtime

typealias State<T> = unnamed.ReadableState

typealias MutableState<T> = unnamed.MutableState
