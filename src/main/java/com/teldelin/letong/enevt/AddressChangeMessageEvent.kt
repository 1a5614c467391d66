package com.teldelin.letong.enevt

/*
 * @Desc：地址变更 Event
 */
class AddressChangeMessageEvent : MessageEvent()
