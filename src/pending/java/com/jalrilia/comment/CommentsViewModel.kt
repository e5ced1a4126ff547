package com.jalrilia.comment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.Comment
import unnamed.CommentRepository

/**
 * ViewModel that fetches comments and exposes them through LiveData.
 */
class CommentsViewModel(private val repository: CommentRepository) : ViewModel() {

    val isLoading = MutableLiveData<Boolean>().apply { value = true }
    val comments = MutableLiveData<ArrayList<Comment>>()

    /**
     * Fetches the comments for [videoId] and posts them to [comments].
     */
    suspend fun fetchComments(videoId: Int) {
        // postValue allows calling from a background coroutine; if several posts land before the
        // main thread runs, observers see only the last.
        comments.postValue(repository.fetch(videoId))
    }
}
