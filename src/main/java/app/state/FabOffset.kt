package app.state

/**
 * The FAB renderer (app.fab2) names the notch details of the anchor button FabOffset and the
 * per-group size holder FabOffsetHolder; both are the app.state classes below.
 */
typealias FabOffset = NotchedFabDetails
typealias FabOffsetHolder = FabGroupDetails
