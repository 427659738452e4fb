/*
 * Declares a public interface that only extends s_2 and adds no members.
 */
package app.builtins

import wh.s_2

interface ClassDescriptorSource : s_2
