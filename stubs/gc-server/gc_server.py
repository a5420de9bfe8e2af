#!/usr/bin/env python3
"""Stand-in for the guided-conversation server (outside code no registry serves).

A small working replacement that answers the calls the chat code makes (com/zoho/gc/network):
flow/bot info, UI labels, initiate, chat, skip, attachment upload and download, session variables
and end session. Every answer is built from what the app sent; nothing is canned per request.

Flows, by the flow id of the link:
  61  inputs: e-mail, URL, number, currency, slider, date, date-time and location (the map picker
      needs the owner's Maps/Places keys; the location question can be skipped)
  62  choices: emoji buttons, multi-select buttons, more than five options ("View all"), URL
      buttons, then a link and an article rating
  63  media: image options (carousel), audio options (media player), cards, a video of the user's
      own (upload) shown back as a video option
  64  message kinds: text, ticket, action, info, article, bot attachments (picture, sound, text
      file; image and detailed preview), a "no answer" with its submit-ticket button
  65  picture upload: camera, in-app gallery and crop, the picture shown back
  any other id, e.g. 2: asks for a name (text input), then for a topic (single-choice buttons,
      with Skip); for "Something else" it asks for a file (file input) and shows the uploaded file
      back as the bot's attachment served from this server (a picture shows as one, as in 64);
      it then thanks the user with what was sent.
A flow ends with a thank-you that repeats the answers, and the conversation ends.

Run:  python3 stubs/gc-server/gc_server.py [--port 8765] [--base-url http://10.0.2.2:8765]
The app reaches it through a flow link on this base URL, e.g.
      http://127.0.0.1:8765/org/1/flows/2   (GCUtil.parseDataFromUrl takes the domain from it)
--base-url is the serverUrl the info answer hands out (the host the app sends its chat calls to;
an emulator reaches the machine as 10.0.2.2).
"""
import argparse
from email.parser import BytesParser
from email.policy import HTTP
import io
import json
import math
import struct
import threading
import time
import uuid
import wave
import zlib
from datetime import datetime, timezone
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlparse, parse_qs

LABELS = {  # a text for each UI label the chat renders (ZDResourceUtil.ZDResourceName), in English, the one language offered
    "ACCEPTED_TYPE": "Accepted types: .%s", "ASK_AGENT": "Would you like to talk to one of our agents?", "BRAND_NAME": "GC",
    "CANCEL": "Cancel", "CHAT_LANGUAGE": "Chat language", "CHAT_WITH_AGENT": "Chat with an agent", "CHAT_WITH_US": "Chat with us",
    "CHOOSE_LANGUAGE": "Choose language", "CLOSE_CHAT": "Close", "CONFIRM": "Confirm", "DECIMAL_NUMBER_HINT": "Enter a number",
    "DELETE": "Delete", "DONE": "Done", "EMAIL_HINT": "Enter your email address",
    "EMAIL_LENGTH_VALIDATION": "The email address is too long", "EMAIL_VALIDATION": "Enter a valid email address",
    "END_CHAT": "End chat", "END_CHAT_ALERT_DESCRIPTION": "Do you want to end this chat?", "END_CHAT_ALERT_HEADER": "End chat",
    "END_CHAT_CANCEL_TEXT": "Cancel", "END_CONVERSATION_DESCRIPTION": "The conversation has ended", "EXPORT_CHAT": "Export chat",
    "FAILED_TO_LOAD": "Could not load", "FLOW_CONVERSATION_DELETE_INFO": "This conversation will be deleted",
    "FLOW_DELETE_DESCRIPTION": "The conversation has ended and will be deleted", "FLOW_END_SUBMIT_TEXT": "Start new",
    "IS_HELPFUL": "Was this helpful?", "LANGUAGE_CHANGE_SUBTITLE": "The conversation starts again in the chosen language",
    "LANGUAGE_CHANGE_TITLE": "Change the chat language?", "LANGUAGE_MISMATCH_SUBTITLE": "The conversation restarts in the new language",
    "LANGUAGE_MISMATCH_TITLE": "Language changed", "MESSAGE_FAILED": "Message not sent",
    "MESSAGE_FAILED_INFO": "Delete the message or send it again", "MULTI_SELECTION": "You can choose more than one",
    "NO_INFO_FOUND": "We could not find an answer to that", "NUMBER_HINT": "Enter a whole number", "PIN_ADDRESS": "Pin the address",
    "POWERED_BY": "Powered by", "PREVIEW": "Preview", "PROCEED": "Proceed", "RELOAD_CHAT": "Reload chat", "RESEND": "Resend",
    "RESTART_SESSION_SUBTITLE": "The conversation starts again from the beginning", "RESTART_SESSION_TITLE": "Restart the conversation?",
    "RESULT_NOT_FOUND": "No results for", "SEARCH": "Search", "SEARCH_ADDRESS": "Search for an address",
    "SEARCH_RESULT": "Search results", "SELECT": "Select", "SELECTED": "Selected", "SELECT_TIME_ZONE": "Select a time zone",
    "SENDING": "Sending", "SESSION_ENDED_ALERT_DESCRIPTION": "Choose a language to continue", "SESSION_ENDED_ALERT_TITLE": "Session ended",
    "SESSION_EXPIRED": "Your session has expired", "SHARE": "Share", "SIZE_VALIDATION": "The file is larger than %s", "SKIP": "Skip",
    "SKIPPED": "Skipped", "SOMETHING_WENT_WRONG": "Something went wrong", "SUBMIT": "Submit",
    "SUBMIT_AS_TICKET": "Send your question to our support team as a ticket", "SUBMIT_TICKET": "Submit a ticket",
    "SUPPORTED_FORMAT": "Supported formats", "SUPPORT_AGENT": "A support agent joined", "TEXT_HINT": "Type your answer",
    "TEXT_LENGTH_VALIDATION": "The text is too long", "TEXT_PLACEHOLDER": "Enter an amount", "THANKS_FOR_RATING": "Thanks for your feedback",
    "TIME_ZONE_NO_MATCH": "No time zone matches", "UPLOAD_AUDIO": "Upload audio", "UPLOAD_FILE": "Upload file",
    "UPLOAD_IMAGE": "Upload image", "UPLOAD_VIDEO": "Upload video", "URL_LENGTH_VALIDATION": "The link is too long",
    "URL_PLACEHOLDER": "Enter a link", "URL_VALIDATION": "Enter a valid link, such as https://example.com", "VIEW_ALL": "View all",
    "YOU": "You",
}
LANGUAGES = [{"code": "en", "displayName": "English"}]
TOPICS = ["Orders", "Billing", "Something else"]

sessions = {}  # sessionId -> {"step": int, "name": str, "topic": str, "variables": [...], "flowId": str}
attachments = {}  # attachmentId -> (file name, bytes, content type)
lock = threading.Lock()
clock = threading.Lock()


last_ms = [0]


def now():
    """The time in the server's format; each call is at least a millisecond after the last, so the
    messages of one answer keep their order."""
    with clock:
        last_ms[0] = max(last_ms[0] + 1, time.time_ns() // 1_000_000)
        ms = last_ms[0]
    return datetime.fromtimestamp(ms // 1000, timezone.utc).strftime("%Y-%m-%dT%H:%M:%S.") + "%03dZ" % (ms % 1000)


def new_id():
    return str(time.time_ns())


BOT = {"id": "bot", "name": "Guide", "type": "BOT", "service": "GC"}


def layout_message(rows, meta=None):
    """A bot LAYOUT message; rows is a list of column lists."""
    return {"id": new_id(), "type": "LAYOUT", "direction": "out", "status": "SAVED", "createdTime": now(),
            "displayMessage": "", "actor": BOT, "meta": meta or [],
            "layout": {"rows": [{"arrangement": "list", "columns": cols} for cols in rows]}}


def text(col_id, value):
    return {"id": col_id, "type": "TEXT", "text": {"text": value, "value": value}}


def step_message(session):
    step = session["step"]
    if step == 0:
        return layout_message([[text("q1", "Hello! What is your name?")],
                               [{"id": "name", "type": "INPUT", "input": {"type": "TEXT", "placeholder": "Your name"}}],
                               [{"id": "submit", "type": "SUBMIT", "submit": {"text": "Submit", "value": "Submit"}}]])
    if step == 1:
        cols = [{"id": "t%d" % i, "type": "BUTTON", "button": {"action": "REPLY", "text": t, "value": t}}
                for i, t in enumerate(TOPICS)]
        cols.append({"id": "skip", "type": "BUTTON", "button": {"action": "SKIP", "text": "Skip", "value": "Skip"}})
        return layout_message([[text("q2", "Thanks, %s. What can we help you with?" % session["name"])], cols,
                               [{"id": "choose", "type": "SUBMIT", "submit": {"text": "Submit", "value": "Submit"}}]])
    if step == 2:
        # The size limit goes as a string, as attachment sizes do; the app reads it with toLong().
        return layout_message([[text("q3", "Please attach a picture or a document of it.")],
                               [{"id": "picture", "type": "INPUT",
                                 "input": {"type": "FILE", "accept": "file/png,jpg,pdf", "size": "5000000"}}],
                               [{"id": "send", "type": "SUBMIT", "submit": {"text": "Submit", "value": "Submit"}}]])
    return None


def user_echo(content):
    return {"id": new_id(), "type": "TEXT", "direction": "in", "status": "SAVED", "createdTime": now(),
            "displayMessage": content, "actor": {"id": "user", "name": "You", "type": "END_USER"}}


def attachment_url(aid):
    return "%s/api/v1/gc/attachment/%s" % (Handler.base_url, aid)


def attachment_echo(aid):
    name, data, ctype = attachments[aid]
    return {"id": new_id(), "type": "ATTACHMENT", "direction": "in", "status": "SAVED", "createdTime": now(),
            "displayMessage": "", "actor": {"id": "user", "name": "You", "type": "END_USER"},
            "attachment": {"id": aid, "name": name, "size": str(len(data)), "type": ctype, "url": attachment_url(aid)}}


def ended():
    """The marker that ends the conversation."""
    return {"id": new_id(), "type": "EXTERNAL_INFO", "direction": "out", "status": "SAVED", "createdTime": now(),
            "actor": BOT, "externalInfo": {"action": "GC_CONVERSATION_ENDED"}}


def end_messages(session, topic):
    thanks = layout_message([[text("end", "Thank you, %s. We noted: %s." % (session["name"] or "there", topic))]])
    return [thanks, ended()]


def advance(session, body):
    """Applies what the app sent to the session and returns the reply messages."""
    sent = body.get("message")
    chosen = body.get("selectedElementIds") or []
    if body.get("attachments"):
        sent = "attachment " + ", ".join(attachments.get(a, (a,))[0] for a in json.loads(body["attachments"]))
    if session["step"] == 0:
        session["name"] = str(sent or "").strip()
        session["step"] = 1
        return [user_echo(session["name"]), step_message(session)]
    if session["step"] == 1:
        picked = [TOPICS[int(c[1:])] for c in chosen if c.startswith("t") and c[1:].isdigit() and int(c[1:]) < len(TOPICS)]
        topic = ", ".join(picked) or str(sent or "nothing")
        session["topic"] = topic
        if TOPICS[2] in picked:
            session["step"] = 2
            return [user_echo(topic), step_message(session)]
        session["step"] = 3
        return [user_echo(topic)] + end_messages(session, topic)
    if session["step"] == 2:
        # The file input's Submit sends the id of the uploaded attachment as the message.
        session["step"] = 3
        aid = str(sent or "")
        if aid not in attachments:
            return [user_echo(str(sent or "nothing"))] + end_messages(session, session["topic"] + ", no file")
        name = attachments[aid][0]
        echo = attachment_echo(aid)  # stamped before the reply, which follows it in the thread
        # The bot shows the file back as its own attachment (as flow 64's), not as an option to pick.
        shown = dict(attachment_echo(aid), id=new_id(), direction="out", actor=BOT, displayMessage="We received %s" % name)
        return [echo, shown] + end_messages(session, "%s, %s" % (session["topic"], name))
    return []


# Media the flows show, made here: a picture of one colour, a tone, a text file.
def png(rgb, width=120, height=80):
    raw = b"".join(b"\0" + bytes(rgb) * width for _ in range(height))
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


def tone(hz, seconds=1.0, rate=8000):
    out = io.BytesIO()
    with wave.open(out, "wb") as w:
        w.setnchannels(1), w.setsampwidth(1), w.setframerate(rate)
        w.writeframes(bytes(int(128 + 90 * math.sin(2 * math.pi * hz * i / rate)) for i in range(int(rate * seconds))))
    return out.getvalue()


MEDIA = {  # served at /api/v1/gc/attachment/<name>, kept apart from the uploads
    "red": ("red.png", png((220, 40, 40)), "image/png"), "green": ("green.png", png((40, 170, 70)), "image/png"),
    "blue": ("blue.png", png((40, 90, 220)), "image/png"), "low": ("low.wav", tone(220), "audio/wav"),
    "high": ("high.wav", tone(880), "audio/wav"),
    "notes": ("notes.txt", b"Opening hours: 9 to 5, Monday to Friday.\n", "text/plain"),
}


# Columns of a question; each gets its id when the question is sent.
def col(kind, **content):
    return {"type": kind, kind.lower(): content}


def ask(kind, **content):
    return col("INPUT", type=kind, **content)


def choice(label, action="REPLY", kind="BUTTON", **content):
    return col(kind, text=label, value=label, action=action, **content)


def media(kind, label, aid, action="REPLY"):
    return col(kind, text=label, value=label, action=action, source="{%s}" % aid)


def card(title, subtitle, picture):
    return col("CARD", text=title, value=title, action="REPLY", source={"rows": [
        {"arrangement": "list", "columns": [{"type": "TEXT", "text": {"text": title, "style": "TITLE"}},
                                            {"type": "TEXT", "text": {"text": subtitle, "style": "SUB_TITLE"}},
                                            {"type": "IMAGE", "image": {"source": "{%s}" % picture}}]}]})


SUBMIT, SKIP = col("SUBMIT", text="Submit", value="Submit"), choice("Skip", "SKIP")


def bot(kind, **fields):
    """A bot message of another kind than LAYOUT, shown before a question."""
    return dict(type=kind, **fields)


# A flow is data: its steps in order. A step sends the messages of "say", then the question: a
# text and its rows of columns. "needs": "upload" keeps a step for when the user sent a file.
FLOWS = {
    "61": [
        {"q": "What is your e-mail address?", "rows": [[ask("EMAIL")], [SUBMIT]]},
        {"q": "And your website?", "rows": [[ask("URL")], [SUBMIT]]},
        {"q": "How many items do you need?", "rows": [[ask("NUMBER", step="0")], [SUBMIT]]},
        {"q": "What is your budget?", "rows": [[ask("CURRENCY", step="2", labels={"currency": "USD"})], [SUBMIT]]},
        {"q": "How likely are you to recommend us?", "rows": [[ask("SLIDER", min=0, max=10, value=5, step="1",
                                                                    labels={"0": "Unlikely", "10": "Very likely"})], [SUBMIT]]},
        {"q": "Which day suits you?", "rows": [[ask("DATE", displayFormat="dd/MM/yyyy")], [SUBMIT]]},
        {"q": "When shall we call?", "rows": [[ask("DATETIME", displayFormat="dd/MM/yyyy hh:mm a",
                                                    defaultTimeZone="Europe/London")], [SUBMIT]]},
        {"q": "Where are you? Pin it on the map.", "rows": [[ask("LOCATION")], [SUBMIT, SKIP]]},
    ],
    "62": [
        {"q": "How do you feel today?", "rows": [[choice(t, kind="EMOJI", labels={"emoji": e}) for e, t in
                                                  (("\U0001F600", "Happy"), ("\U0001F610", "Fine"), ("\U0001F61E", "Sad"))], [SUBMIT, SKIP]]},
        {"q": "Which toppings would you like?", "rows": [[choice(t, "SELECT") for t in ("Cheese", "Olives", "Onion", "Basil")], [SUBMIT]]},
        {"q": "Which city is nearest to you?", "rows": [[choice(t) for t in ("Berlin", "Chennai", "Lisbon", "Nairobi",
                                                                           "Osaka", "Quito", "Sydney")], [SUBMIT]]},
        {"q": "Which guide shall we send?", "rows": [[col("URL_BUTTON", text=t, value=t, action="REPLY", source="{kb}/" + t.lower())
                                                      for t in ("Setup", "Billing")], [SUBMIT]]},
    ],
    "63": [
        {"q": "Pick a colour.", "rows": [[media("IMAGE", t.title(), t) for t in ("red", "green", "blue")], [SUBMIT]]},
        {"q": "Which sounds do you like?", "rows": [[media("AUDIO", "Low tone", "low", "SELECT"),
                                                     media("AUDIO", "High tone", "high", "SELECT")], [SUBMIT]]},
        {"q": "Pick a plan.", "rows": [[card("Basic", "One user", "green"), card("Team", "Ten users", "blue")], [SUBMIT]]},
        {"q": "Send a short video; it comes back as an option.", "rows": [[ask("FILE", accept="video/mp4,video/3gpp", size="20000000")], [SUBMIT, SKIP]]},
        {"q": "Is this your video?", "needs": "upload", "rows": [[media("VIDEO", "My video", "upload")], [SUBMIT]]},
    ],
    "64": [
        {"say": [bot("TEXT", text={"message": "Hello! This is a text message."}),
                 bot("TICKET", ticket={"message": "Ticket #101 was created for you."}),
                 bot("ACTION", action={"type": "TRANSFER", "subType": "AGENT"}),
                 bot("INFO", displayMessage="Ann from support joined the conversation.", info={"actor": {"type": "AGENT", "name": "Ann"}}),
                 bot("TEXT", meta=[{"name": "DESK_KB_ARTICLE_TRANSLATION_ID", "value": "1001"}],
                     text={"message": "{kb}/reset-password\nHow to reset your password"}),
                 bot("ATTACHMENT", displayMessage="A picture for you", attachment="blue"),
                 bot("ATTACHMENT", displayMessage="A sound for you", attachment="high"),
                 bot("ATTACHMENT", displayMessage="Our opening hours", attachment="notes"),
                 bot("LAYOUT", meta=[{"name": "BOT_REPLY_STATUS", "value": "NO_ANSWER"}], layout={"rows": []})],
         "q": "Did you see every kind of message?", "rows": [[choice("Yes"), choice("No")], [SUBMIT]]},
    ],
    "65": [
        {"q": "Send a picture: take one or pick one from your gallery.", "rows": [[ask("FILE", accept="image/png,image/jpeg", size="5000000")], [SUBMIT]]},
    ],
}
# What a flow shows after its thanks, in a message of its own (a message shows one text).
FLOW_ENDS = {"62": [[text("more", "Read our guide and tell us if it helped.")],
                    [dict(col("URL", text="Open the guide", source="{kb}/guide"), id="guide"),
                     dict(col("URL", text="Read it again", source="{kb}/guide"), id="rate")]]}


def fill(value, session):
    """The data with its placeholders filled: {kb} the help pages of this server, {id} a file."""
    if isinstance(value, dict):
        return {k: fill(v, session) for k, v in value.items()}
    if isinstance(value, list):
        return [fill(v, session) for v in value]
    if isinstance(value, str) and value.startswith("{"):
        name, _, rest = value[1:].partition("}")
        if name == "kb":
            return Handler.base_url + "/kb" + rest
        if name in MEDIA or name == "upload":
            return attachment_url(session.get("upload", "") if name == "upload" else name)
    return value


def numbered(step, session):
    """The step's rows with the ids of their columns ("s<step>c<n>")."""
    rows, n = [], 0
    for row in FLOWS[session["flowId"]][step]["rows"]:
        cols = []
        for c in row:
            n += 1
            cols.append(dict(fill(c, session), id="s%dc%d" % (step, n)))
        rows.append(cols)
    return rows


def flow_messages(session):
    """The messages of the session's current step, or the flow's end once no step is left."""
    steps = FLOWS[session["flowId"]]
    while session["step"] < len(steps) and steps[session["step"]].get("needs") == "upload" and not session.get("upload"):
        session["step"] += 1
    step = session["step"]
    if step >= len(steps):
        said = "; ".join(session["answers"]) or "nothing"
        thanks = [layout_message([[text("end", "Thank you. You told us: %s." % said)]])]
        if session["flowId"] in FLOW_ENDS:
            thanks.append(layout_message(fill(FLOW_ENDS[session["flowId"]], session)))
        return thanks + [ended()]
    out = []
    for item in FLOWS[session["flowId"]][step].get("say", []):
        extra = fill(item, session)
        if extra["type"] == "ATTACHMENT":
            name, data, ctype = MEDIA[extra["attachment"]]
            extra["attachment"] = {"id": extra["attachment"], "name": name, "size": str(len(data)), "type": ctype,
                                   "url": attachment_url(extra["attachment"])}
        out.append(dict({"id": new_id(), "direction": "out", "status": "SAVED", "createdTime": now(),
                         "displayMessage": "", "actor": BOT}, **extra))
    return out + [layout_message([[text("s%dq" % step, FLOWS[session["flowId"]][step]["q"])]] + numbered(step, session))]


def flow_advance(session, body):
    """Takes the answer to the current step and returns the user's answer and what follows."""
    cols = [c for row in numbered(session["step"], session) for c in row]
    chosen = body.get("selectedElementIds") or []
    sent = str(body.get("message") or "")
    echo = None
    if chosen:
        sent = ", ".join(c.get(c["type"].lower(), {}).get("text", c["id"]) for c in cols if c["id"] in chosen)
    elif sent in attachments:
        session["upload"], echo = sent, attachment_echo(sent)
        sent = attachments[sent][0]
    if body.get("skipped"):
        sent = "skipped"
    session["answers"].append(sent)
    session["step"] += 1
    return [echo or user_echo(sent)] + flow_messages(session)


class Handler(BaseHTTPRequestHandler):
    base_url = ""

    def reply(self, code, obj=None):
        data = b"" if obj is None else json.dumps(obj).encode()
        self.send_response(code)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def body(self):
        n = int(self.headers.get("Content-Length") or 0)
        raw = self.rfile.read(n) if n else b""
        try:
            return json.loads(raw or b"{}")
        except ValueError:
            return {}

    def file_part(self):
        """The multipart part named "file" of the request, or None."""
        n = int(self.headers.get("Content-Length") or 0)
        head = b"Content-Type: " + (self.headers.get("Content-Type") or "").encode() + b"\r\n\r\n"
        message = BytesParser(policy=HTTP).parsebytes(head + self.rfile.read(n))
        if not message.is_multipart():
            return None
        for part in message.iter_parts():
            if part.get_param("name", header="content-disposition") == "file" and part.get_filename():
                return part
        return None

    def session(self, query):
        sid = (query.get("sessionId") or [""])[0]
        return sessions.get(sid)

    def do_GET(self):
        url = urlparse(self.path)
        parts = url.path.strip("/").split("/")
        if parts[:3] == ["api", "v1", "gc"] and len(parts) == 6 and parts[3] in ("widgets", "flows") and parts[5] == "embed":
            self.reply(200, {"name": "Guided conversation %s" % parts[4], "description": "Flow %s" % parts[4],
                             "serverUrl": self.base_url, "defaultLanguage": LANGUAGES[0], "languages": LANGUAGES,
                             "properties": {"languageSelection": "allowed", "poweredBy": "allowed",
                                            "welcomeScreen": {"logo": {"type": "default", "value": ""}},
                                            "endOptions": {"action": "endConversation", "message": [
                                                {"language": LANGUAGES[0], "value": "The conversation has ended"}]}}})
        elif parts[0] == "kb":
            page = ("<html><body><h1>%s</h1><p>A help page of the stand-in server.</p></body></html>" % parts[-1]).encode()
            self.send_response(200)
            self.send_header("Content-Type", "text/html")
            self.send_header("Content-Length", str(len(page)))
            self.end_headers()
            self.wfile.write(page)
        elif url.path == "/api/v1/gc/resources/static":
            self.reply(200, {"labels": LABELS})
        elif parts[:4] == ["api", "v1", "gc", "attachment"] and len(parts) == 5 and (parts[4] in attachments or parts[4] in MEDIA):
            _, data, ctype = attachments.get(parts[4]) or MEDIA[parts[4]]
            self.send_response(200)
            self.send_header("Content-Type", ctype)
            self.send_header("Content-Length", str(len(data)))
            self.end_headers()
            self.wfile.write(data)
        else:
            self.reply(404, {"message": "not found", "code": "not_found"})

    def do_POST(self):
        url = urlparse(self.path)
        query = parse_qs(url.query)
        if url.path == "/api/v1/gc/public/initiate":
            body = self.body()
            sid = str(uuid.uuid4())
            with lock:
                sessions[sid] = {"step": 0, "name": "", "topic": "", "variables": body.get("sessionVariableValues", []),
                                 "flowId": (query.get("flowId") or query.get("botId") or [""])[0], "answers": []}
                first = flow_messages(sessions[sid]) if sessions[sid]["flowId"] in FLOWS else [step_message(sessions[sid])]
            self.reply(200, {"id": sid, "sessionId": sid, "scopeId": (query.get("orgId") or [""])[0],
                             "user": {"type": "GUEST", "wmsId": ""}, "data": first})
        elif url.path in ("/api/v1/gc/public/chat", "/api/v1/gc/public/skip"):
            session = self.session(query)
            if session is None:
                return self.reply(401, {"message": "session expired", "code": "session_expired"})
            body = self.body() if url.path.endswith("chat") else {"message": "skipped", "skipped": True}
            with lock:
                if session["flowId"] not in FLOWS:
                    data = advance(session, body)
                else:
                    data = flow_advance(session, body) if session["step"] < len(FLOWS[session["flowId"]]) else []
            self.reply(200, {"data": data})
        elif url.path == "/api/v1/gc/public/sessions/variables":
            session = self.session(query)
            if session is None:
                return self.reply(404, {"message": "no such session", "code": "not_found"})
            session["variables"] = self.body().get("sessionVariableValues", [])
            self.reply(200)
        elif url.path == "/api/v1/gc/attachment":
            part = self.file_part()
            if part is None:
                return self.reply(400, {"message": "no file", "code": "invalid_attachment"})
            aid = new_id()
            attachments[aid] = (part.get_filename(), part.get_payload(decode=True) or b"", part.get_content_type())
            self.reply(200, {"attachment": {"id": aid, "type": part.get_content_type()}})
        else:
            self.reply(404, {"message": "not found", "code": "not_found"})

    def do_DELETE(self):
        url = urlparse(self.path)
        if url.path == "/api/v1/gc/public/sessions":
            sid = (parse_qs(url.query).get("sessionId") or [""])[0]
            existed = sessions.pop(sid, None) is not None
            return self.reply(200 if existed else 404, None if existed else {"message": "no such session"})
        self.reply(404, {"message": "not found", "code": "not_found"})


def main():
    ap = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    ap.add_argument("--host", default="127.0.0.1")
    ap.add_argument("--port", type=int, default=8765)
    ap.add_argument("--base-url", default="", help="serverUrl handed out in the info (default http://HOST:PORT)")
    args = ap.parse_args()
    Handler.base_url = args.base_url or "http://%s:%d" % (args.host, args.port)
    server = ThreadingHTTPServer((args.host, args.port), Handler)
    print("gc stand-in server on %s (serverUrl %s)" % (server.server_address, Handler.base_url), flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
