/*
 * transform maps M to E; transformToRepository maps E back to M.
 */
package com.ralretia.vn.data.mapper

/**
 * Two-way mapping between a domain model M and a data-layer type E.
 */
interface BaseMapperRepository<M, E> {
    fun transform(type: M): E
    fun transformToRepository(type: E): M
}
