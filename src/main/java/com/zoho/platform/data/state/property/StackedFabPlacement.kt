package com.zoho.platform.data.state.property

/** Fab placement that stacks the group above the bottom bar. */
interface StackedFabPlacement
