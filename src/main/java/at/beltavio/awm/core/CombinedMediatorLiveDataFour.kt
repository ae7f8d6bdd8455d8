package at.beltavio.awm.core

/**
 * Helper entity class for combining four [LiveData] sources
 */

data class CombinedMediatorLiveDataFour<T, K, A, R>(
    val liveData1: T,
    val liveData2: K,
    val liveData3: A,
    val liveData4: R
)
