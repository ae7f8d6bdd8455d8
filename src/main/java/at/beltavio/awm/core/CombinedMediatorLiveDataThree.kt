package at.beltavio.awm.core

/**
 * Helper entity class for combining three [LiveData] sources
 */
data class CombinedMediatorLiveDataThree<T, K, A>(
        val liveData1: T,
        val liveData2: K,
        val liveData3: A
)
