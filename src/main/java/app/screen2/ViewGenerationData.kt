package app.screen2

/** The item-drawing data under the name most renderers use. */
typealias ViewGenerationData = ZPViewGenerationData
