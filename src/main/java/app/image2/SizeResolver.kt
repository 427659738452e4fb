package app.image2

/** coil's size resolver under the name ImagePreviewHandler imports. */
typealias SizeResolver = coil3.size.SizeResolver
