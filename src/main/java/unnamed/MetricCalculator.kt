package unnamed

/** Built new with each tracking session (the app component's case 65), which keeps it. */
class MetricCalculator
